package animal.sounds.noises;

import org.junit.Test;

/**
 * The start command (mvn test -Dtest=ShowGame): launches GameActivity and prints what it shows
 * as the splash gives way to the title.
 */
public class ShowGame extends GameHarness
{
    @Test
    public void show()
    {
        launch();
        for (int second = 0; second <= 3; second++)
        {
            System.out.println("[" + second + " s] " + scene().getClass().getSimpleName() + " " + texts());
            idle(1000);
        }
    }
}
