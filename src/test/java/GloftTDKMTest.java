/*
 * Boots the MIDlet once per class in a headless emulator and checks what the running program
 * shows: layout constants, the music at launch, pause and resume, and destruction. The methods run
 * in name order, so destroyApp runs last and ends the loop only after the other checks.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.app.Headless;

/** Starts GloftTDKM as MicroEmulator does; destroyApp comes last, as the names sort. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GloftTDKMTest {
    static GameScreen screen;

    static GameScreen start() throws Exception {
        // The arguments ask for an in-memory record store and the system class loader.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "GloftTDKM"});
        // start returns only once sound 0 plays, so by then the current displayable is the game
        // screen.
        waitFor(0);
        return (GameScreen) Display.getDisplay(GloftTDKM.instance).getCurrent();
    }

    /** Waits for the loop to bring the sound with this id (-1: none) into play. */
    static void waitFor(int id) throws InterruptedException {
        // The loop polls at most 100 times at 50 ms, about five seconds, and then the assertion
        // reports a failure.
        for (int i = 0; i < 100 && SoundPlayer.getPlayingId() != id; i++)
            Thread.sleep(50);
        assertEquals(id, SoundPlayer.getPlayingId());
    }

    @BeforeClass
    public static void startMIDlet() throws Exception {
        screen = start();
    }

    @Test
    public void layoutConstantsFollowTheScreen() {
        assertEquals(screen.getWidth() >> 1, LayoutConstants.centerX);
        // For a height of 320 this gives 12*320/320 = 12, and shifted left by 8 that is 3072.
        assertEquals(12 * screen.getHeight() / 320 << 8, LayoutConstants.scaledTop);
    }

    @Test
    public void pauseStopsTheMusicAndStartResumesTheSameScreen() throws Exception {
        GloftTDKM.instance.pauseApp();
        // The check runs right after pauseApp, with no wait for the loop.
        assertEquals(-1, SoundPlayer.getPlayingId());
        GloftTDKM.instance.startApp();
        assertSame(screen, Display.getDisplay(GloftTDKM.instance).getCurrent());
        waitFor(0);
    }

    @Test
    public void startShowsTheGameScreenWithMusic() {
        assertNotNull(screen);
        assertEquals(0, SoundPlayer.getPlayingId());
    }

    @Test
    public void whenDestroyedTheLoopStopsTheSoundAndUpdatesNoMore() throws Exception {
        GloftTDKM.instance.destroyApp(true);
        waitFor(-1);
        // Once the loop has ended nothing calls update, so this request never starts.
        SoundPlayer.queueSound(16, 2);
        Thread.sleep(300);
        assertEquals(-1, SoundPlayer.getPlayingId());
    }
}
