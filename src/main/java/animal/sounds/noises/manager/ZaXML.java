/*
 * Stores one string value in set.txt in the app's private storage and reads it back, reaching the
 * file through the activity held by ResourcesManager. A missing file, a missing activity or a read
 * error makes the read rewrite the file as "0" and return "0".
 */
package animal.sounds.noises.manager;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class ZaXML {

    private static final String FILENAME = "set.txt";

    /**
     * Overwrites the whole file with val. Write errors are logged and nothing is reported to the
     * caller.
     */
    public void PisiXml(String val) {
        Log.d("PisiXml()", val);
        // MODE_PRIVATE replaces any existing content, and the try closes the writer, which flushes
        // it.
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(ResourcesManager.getInstance().activity.openFileOutput(FILENAME, Context.MODE_PRIVATE))) {
            outputStreamWriter.write(val);
        }
        catch (NullPointerException e) {
            Log.d("NullPointerExceptionXML", e.toString());
        }
        catch (IOException e) {
            Log.e("Can not write file: ", e.toString());
        }
    }

    public String readFromFile() {
        String ret = "";
        try (InputStream inputStream = ResourcesManager.getInstance().activity.openFileInput(FILENAME)) {
            if ( inputStream != null ) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String line;
                StringBuilder stringBuilder = new StringBuilder();
                // Lines are joined without separators, so a file holding "1" and "2" on two lines
                // reads back as "12".
                while ((line = bufferedReader.readLine()) != null ) {
                    stringBuilder.append(line);
                    Log.e("readFromFile",line);
                }
                ret = stringBuilder.toString();
            }
        }
        catch (FileNotFoundException e) {
            // Each failure branch resets the stored value, so the next read finds "0" if this
            // write succeeds.
            Log.d("File not found: " , e.toString());
            PisiXml("0");
            ret = "0";
        }
        catch (NullPointerException e) {
            Log.d("NullPointerExceptionXML", e.toString());
            PisiXml("0");
            ret = "0";
        }
        catch (IOException e) {
            Log.e("Can not read file: ", e.toString());
            PisiXml("0");
            ret = "0";
        }

        return ret;
    }
}
