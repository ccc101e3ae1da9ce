/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
    public static void e(final Throwable pThrowable) {
        Log.e("AndEngine", "", pThrowable);
    }
}
