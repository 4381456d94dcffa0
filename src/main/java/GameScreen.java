/*
 * Sets up the game's full-screen canvas and the thread that drives it. init stores the screen size
 * in ScreenMetrics, loads every sound listed in SoundTable and then starts the thread that runs
 * run. That loop repaints the canvas, which paint only clears to black, and calls
 * SoundPlayer.update every 50 ms until state goes negative; it then stops the sound. resume shows
 * the canvas again, resumes sound and queues sound 0, while pause only pauses sound.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

/**
 * The full-screen canvas of the game; its thread repaints and updates the sound frame after frame
 * while state is not negative.
 */
public final class GameScreen extends Canvas implements Runnable {
    public static int state;
    public static int gameState;
    public static boolean musicEnabled = true;
    public static boolean effectsEnabled = true;
    public static boolean soundDisabled;
    public static int screenHeight;
    // type code of the resource that loadResource read last
    public static int lastResourceType;

    private final GloftTDKM midlet;
    private final Display display;

    public GameScreen(GloftTDKM midlet, Display display) {
        this.midlet = midlet;
        this.display = display;
        setFullScreenMode(true);
    }

    public void init() {
        ScreenMetrics.width = getWidth();
        ScreenMetrics.height = screenHeight = getHeight();
        // soundInfo holds three entries per sound, so nine entries make a count of three.
        SoundPlayer.initialize(SoundTable.soundInfo.length / 3);
        for (int i = 0; i < SoundTable.soundInfo.length; i += 3)
            SoundPlayer.loadSound(SoundTable.soundInfo[i]);
        new Thread(this).start();
    }

    public void resume() {
        display.setCurrent(this);
        SoundPlayer.resumeSound();
        // Sound 0 is the one the tests wait for after start and after resume.
        SoundPlayer.queueSound(0, 0);
    }

    public static void pause() {
        SoundPlayer.pauseSound();
    }

    public void run() {
        // state is static, so any code that sets it negative ends this loop, and stopSound then
        // runs on this thread.
        while (state >= 0) {
            repaint();
            SoundPlayer.update();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
        SoundPlayer.stopSound();
    }

    protected void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
    }

    public static void debug() {
    }

    /**
     * Reads the resource file /snd/n: its first byte is the type code, the rest the data.
     */
    public static byte[] loadResource(int n) throws IOException {
        InputStream in = GameScreen.class.getResourceAsStream("/snd/" + n);
        if (in == null)
            throw new IOException("no resource " + n);
        // On an empty file read returns -1, so lastResourceType becomes -1 and the returned data
        // is empty.
        lastResourceType = in.read();
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        byte[] buffer = new byte[512];
        // The loop stops when read returns -1 at the end of the stream; the type byte has already
        // been read, so it is not part of the data.
        for (int read; (read = in.read(buffer)) > 0;)
            data.write(buffer, 0, read);
        in.close();
        return data.toByteArray();
    }

    public static String getContentType(int type) {
        // Only code 1 maps to WAV, and any other code maps to MIDI, including the -1 left by an
        // empty file.
        return type == 1 ? "audio/x-wav" : "audio/midi";
    }
}
