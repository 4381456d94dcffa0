import java.io.ByteArrayInputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Only one player exists at a time; queueSound only records a request in queued, and update starts
 * it.
 */
public final class SoundPlayer 
{
	// bits 0-7: sound id (0xff = none), bits 8-11: priority, bits 12-15: loop count, bit 16: stop flag
	private static int queued  = 0xff;
	private static int playing = 0xff;
	private static Player player;
	private static ByteArrayInputStream[] streams;
	private static byte[] typeCodes;
	
	public static void initialize(int n)
	{
		GameScreen.debug();

			// Size 48 matches the id range accepted by queueSound.
			streams = new ByteArrayInputStream[48];

			typeCodes = new byte[48];
	}

	public static void unloadSound(int n)
	{
		try		
		{
			if (streams[n] != null) 
			{
				streams[n].close();
				streams[n] = null;
			}
		}
	  	catch (Exception e) 
	  	{
			GameScreen.debug();
	  	}
		System.gc();
	}

	public static void loadSound(int n) 
	{
		GameScreen.debug();
		try
		{
			streams[n] = new ByteArrayInputStream(GameScreen.loadResource(n));
			typeCodes[n] = (byte)GameScreen.lastResourceType;
		}
		catch (Exception ex) 
		{
			GameScreen.debug();
		}
	}

	private static void resetQueue()
	{
		if(isPlaying())
			stopPlayer();

		if((queued & 0xff) != 0xff)
		{
			queued &= ~0xffff;
			// Id 0xff marks the queue empty; the priority and loop fields are set to 15 as well.
			queued |= 0xfff;
		}
	}
	
	public static void update()
	{
	   boolean ended = false;
        
	   if(((queued >> 16) & 1) != 0) //check stop flag
	   {
		  stopPlayer();
	      ended = true;
		  queued &= 0xffff;
	   }
       

	   if((queued & 0xff) != 0xff) // if there is some thing in queue
	   {
	      if(player != null && player.getState() == Player.STARTED)  //if there sounds playing check priority
	      {
	    	  // A sound of equal priority does not interrupt the playing one; the request is
	    	  // dropped by marking the queue empty.
	    	  if(((queued >> 8) & 0xf) >= ((playing >> 8) & 0xf)) // does not beat the playing sound's priority
	    	  {
	    		  queued |= 0xfff; // dont play
	    		  return;
	    	  }

	    	  if(!ended)
	    		  stopPlayer();
	      }
         
	      startPlayer(queued & 0xff, (queued >> 12) & 0xf);
	 	
	      playing = queued;
	      // Only the id is set to 0xff; the priority and loop bits stay.
	      queued |= 0xff;
	   }
	}

	private static void startPlayer(int resource, int looptimes)
	{
		GameScreen.debug();
		try
		{
			if (player != null)
				stopPlayer();

			if(streams[resource] == null)
			{
				return;
			}
			// Rewind so a sound that has already played starts again from the beginning.
			streams[resource].reset();
			GameScreen.debug();
			player = Manager.createPlayer(streams[resource], GameScreen.getContentType(typeCodes[resource]));
			// A loop field of 15 means loop forever, which the player takes as -1.
			if(looptimes == 15)
				player.setLoopCount(-1);
			else
				player.setLoopCount(looptimes);
			player.start();
		}
		catch (Exception e)
		{
		}
	}

	private static void stopPlayer()
	{
		GameScreen.debug();
		try
		{
			if (player != null)
			{
				player.stop();
				player.deallocate();
				player.close();
				player = null;
			}
		}
		catch (Exception e)
		{
		}
	}

	private static boolean isPlaying()
	{
	   if(player == null)	return false;

	   if(player.getState() == Player.STARTED) return true;

	   return false;
	}

	public static int getPlayingId()
	{
	   if(player != null && player.getState() == Player.STARTED)
	      return playing & 0xff;

	  return -1;
	}
    
	/**
	 * Checks whether a sound is playing.
	 */
    static boolean isActive() {return isPlaying();}
    
    /**
	 * Queues a sound, using its priority from the sound table.
	 * @param id sound id
	 * @param times times to play the sound, 0 to loop forever
	 */
    static void queueSound(int id, int times) 
    {
		if(GameScreen.gameState == 13 && id == 0)
			return;

		if(id == -1)
			return;
		
		// Ids below 15 count as music, and 15 and above as effects.
		if(!GameScreen.effectsEnabled && id >= 15)
			return;
		
		if(!GameScreen.musicEnabled && id < 15)
			return;

		if(id >= 0 && id < 48 && !GameScreen.soundDisabled)
		{
			if(getPlayingId() == id)
				return;
			
			// -1 << 12 fills the loop field with 15 and also sets the stop flag, so update stops
			// the current player first.
			if(times == 0)
				times = -1;
			
			GameScreen.debug();
			int p;
			
			//Priority from the sound table
			p = SoundTable.soundInfo[id*3+2];
			
			//Sounds Play depending upon the priority Level.
			if((queued & 0xff) != 0xff)
			{
				// Only a lower value replaces the queued request; with equal priority the first
				// one stays.
				if(((queued >> 8) & 0xf) > p)
				{
					queued &= ~0xffff;
					queued |= id;
					queued |= p << 8;
					queued |= times << 12;
				}
			}
			else
			{
				queued &= ~0xffff;
				queued |= id;
				queued |= p << 8;
				queued |= times << 12;
			}
		}
	}
    
	/**
	 * Stops the playing sound and clears the queue.
	 */
	static void pauseSound() 
	{
		resetQueue();
	}
	
	/**
	 * Stops the playing sound and clears the queue.
	 */
	static void resumeSound() 
	{
		resetQueue();
	}

	/**
	 * Stops the playing sound and clears the queue.
	 */
	static void stopSound() 
	{
		resetQueue();
	}

}
