/*
 * Checks the SoundPlayer queue rules by calling update directly. The MIDlet is started and then
 * destroyed, so its sounds stay loaded but no loop runs. play queues an id with value 2, runs one
 * update and returns the playing id. reset restores the player, the switches and gameState after
 * each test.
 */
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The queue rules, with the sounds that the started program loaded; its loop is ended first so
 * that only the tests call update. Priorities: 0-15 take 0, 16 and 21 take 2, 22 takes 1.
 */
public class SoundPlayerTest {
    @BeforeClass
    public static void startThenEndTheLoop() throws Exception {
        GloftTDKMTest.start();
        // Waiting for -1 confirms that the loop's final stopSound has run, so no later update
        // races the tests.
        GloftTDKM.instance.destroyApp(true);
        GloftTDKMTest.waitFor(-1);
    }

    @After
    public void reset() {
        SoundPlayer.stopSound();
        // Some tests switch music or effects off, and restoring both keeps later tests independent
        // of order.
        GameScreen.musicEnabled = GameScreen.effectsEnabled = true;
        GameScreen.gameState = 0;
    }

    private static int play(int id) {
        SoundPlayer.queueSound(id, 2);
        SoundPlayer.update();
        return SoundPlayer.getPlayingId();
    }

    @Test
    public void queuedSoundStartsOnlyAtUpdate() {
        SoundPlayer.queueSound(16, 2);
        assertEquals(-1, SoundPlayer.getPlayingId());
        SoundPlayer.update();
        assertEquals(16, SoundPlayer.getPlayingId());
    }

    @Test
    public void lowerValueReplacesTheQueuedRequestAndEqualDoesNot() {
        SoundPlayer.queueSound(16, 2);
        // 21 carries the same value 2 as the queued 16, so 16 stays queued and starts; 22 carries
        // 1, so it replaces 16.
        assertEquals(16, play(21));
        SoundPlayer.stopSound();
        SoundPlayer.queueSound(16, 2);
        assertEquals(22, play(22));
    }

    @Test
    public void lowerValueInterruptsThePlayingSoundAndEqualDoesNot() {
        play(16);
        // With 16 playing, an equal-valued 21 is dropped, while the lower-valued 22 stops 16 and
        // starts.
        assertEquals(16, play(21));
        assertEquals(22, play(22));
    }

    @Test
    public void musicSwitchCoversIdsBelow15AndEffectsSwitchTheRest() {
        GameScreen.musicEnabled = false;
        // With music off, 14 is dropped and 15 still plays, so 15 falls under the effects switch.
        assertEquals(-1, play(14));
        assertEquals(15, play(15));
        SoundPlayer.stopSound();
        GameScreen.musicEnabled = true;
        GameScreen.effectsEnabled = false;
        assertEquals(-1, play(15));
        assertEquals(14, play(14));
    }

    @Test
    public void requestsOutsideTheTableAndMusicInState13AreIgnored() {
        assertEquals(-1, play(-1));
        // Ids below 0 and ids from 48 up lie outside the table.
        assertEquals(-1, play(48));
        GameScreen.gameState = 13;
        // In gameState 13 sound 0 is dropped, while sound 1 still plays.
        assertEquals(-1, play(0));
        assertEquals(1, play(1));
    }

    @Test
    public void pauseSoundStopsThePlayerAndClearsTheQueue() {
        play(16);
        SoundPlayer.queueSound(22, 2);
        SoundPlayer.pauseSound();
        assertEquals(-1, SoundPlayer.getPlayingId());
        // update finds nothing to start, so pauseSound cleared the queue as well as the player.
        SoundPlayer.update();
        assertEquals(-1, SoundPlayer.getPlayingId());
    }

    @Test
    public void playingSoundIsNotQueuedAgainAndUnloadedSoundDoesNotStart() {
        play(16);
        SoundPlayer.unloadSound(16);
        // queued again, 16 would stop the player (loop forever sets the stop flag) and fail to restart
        SoundPlayer.queueSound(16, 0);
        SoundPlayer.update();
        // 16 keeps playing, because a request for the sound already playing is not queued.
        assertEquals(16, SoundPlayer.getPlayingId());
        SoundPlayer.stopSound();
        // After a stop, the unloaded 16 cannot start until loadSound brings it back.
        assertEquals(-1, play(16));
        SoundPlayer.loadSound(16);
        assertEquals(16, play(16));
    }
}
