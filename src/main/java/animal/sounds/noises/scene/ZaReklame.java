/*
 * Two callbacks that RingtoneScene implements: PosleReklame and ScenaZaRingtone.
 */
package animal.sounds.noises.scene;

public interface ZaReklame {

    public void PosleReklame();

    public void ScenaZaRingtone();
}
