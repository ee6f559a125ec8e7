/*
 * Shows a borderless, always-on-top window centred on the screen, with a picture above a status
 * strip that holds a text line and a progress bar. The constructor fetches both images by URL,
 * waitForSplash or delayForSplash blocks until they are loaded, and splash builds and shows the
 * window. Each showStatus call sets the text and moves the bar one tick out of the count given at
 * construction. dispose closes the window, after which splashScreen and splashFor return at once.
 */
package com.fenvibex.bc.splash;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.Window;
import java.net.URL;

/**
 * a simple class for splash screen, not thread based
 */
public class CsiqSplashScreen		
{
	private Image m_image = null;
	private Image m_image2 = null;
	private Window m_frame = new Window( null );
	private long m_splashTime = 0;
	private String m_strLabel = "";
	private Canvas canvas2 = null;
	private int m_ticks = 0;
	private int m_tick = 0;
	
	public CsiqSplashScreen( URL url, URL url2, int ticks )
	{
		setImage( url, url2 );
		
		m_ticks = ticks;
	}
	
	protected Window getSplashWindow()
	{
		return m_frame;
	}
	
	private void setImage( URL url, URL url2 )
	{
		m_image = Toolkit.getDefaultToolkit().getImage( url );
		
		m_image2 = Toolkit.getDefaultToolkit().getImage( url2 );
	}
	
	public void splash()
	{
		if( null != m_image )
			splash( m_image, m_image2 );
		else
			splash( Toolkit.getDefaultToolkit().getImage( "splash/splash.gif" ), Toolkit.getDefaultToolkit().getImage( "splash/splash2.gif" ) );
	}
	
	public void splash( Image image, Image image2 )
	{
		m_image = image;
		
		m_image2 = image2;
		
		splashScreen();
	}
	
	private synchronized void splashScreen()
	{
		if( null == m_frame )
			return;
		
		// getWidth and getHeight return -1 while an image is not yet loaded, which is why run in
		// the splash thread calls waitForSplash before splash.
		final int width = m_image.getWidth( null ); 
		final int height = m_image.getHeight( null );
		
		final int width2 = m_image2.getWidth( null ); 
		final int height2 = m_image2.getHeight( null );
		
		Canvas canvas = new Canvas()	 
		{
			private static final long serialVersionUID = 6912536797962149104L;

			// Paints directly and skips the default background clear that update does before
			// paint.
			public void update( Graphics g )
			{
				paint( g );
			}
			
			public void paint( Graphics g ) 
			{
				g.drawImage( m_image, 0, 0, this );
			}
			
			public Dimension getPreferredSize() 
			{
				return new Dimension( width, height );
			}
		};
		
		canvas2 = new Canvas()	 
		{
			private static final long serialVersionUID = -1969493224170587128L;

			public void update( Graphics g )
			{
				paint( g );
			}
			
			public void paint( Graphics g ) 
			{
				g.drawImage( m_image2, 0, 0, this );
								
				g.setPaintMode();
				
				g.setColor( Color.BLACK );
				g.drawString( m_strLabel, 33, 10  );
				
				g.setColor( new Color( 84, 137, 197 ) );
				
				g.drawRect( 33, 25, width2 - 66, 15 );
				
				// The bar is inset 33 px on each side. With width2 300 and 5 ticks, each tick adds
				// 234 / 5 = 46 px, so tick 2 fills 92 px. Integer division would leave tick 5 at
				// 230 px, hence the full 234 px at the last tick.
				if( m_tick != m_ticks )
					g.fillRect( 33, 25, (width2 - 66 ) / m_ticks * m_tick , 15 );
				else
					g.fillRect( 33, 25, (width2 - 66 ), 15 );
			}
			
			public Dimension getPreferredSize() 
			{
				return new Dimension( width2, height2 );
			}
		};
		
		m_frame.add( canvas, BorderLayout.CENTER );
		m_frame.add( canvas2, BorderLayout.SOUTH );
		
		m_frame.setAlwaysOnTop( true );
		m_frame.pack();
		
		Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameDim = m_frame.getSize();
		// Centres the window: a 1920x1080 screen and a 400x300 window give x 760 and y 390.
		int x = ( screenDim.width - frameDim.width ) >> 1;
		int y = ( screenDim.height - frameDim.height ) >> 1;
		m_frame.setLocation( x, y );
		
		m_frame.setVisible( true );
		
		m_splashTime = System.currentTimeMillis( );
	}
	
	public void showStatus( String strStatus )
	{
		m_strLabel = strStatus;
		
		// The tick counts calls, not messages. Before splash runs, canvas2 is still null, so only
		// the text and tick are kept for the first paint.
		m_tick++;

		if( null != canvas2 )
			canvas2.repaint();
	}

	public void waitForSplash()
	{
		
		MediaTracker tracker = new MediaTracker( m_frame );
		
		tracker.addImage( m_image, 0 );
		
		try
		{
			tracker.waitForID( 0 );
		}
		catch( InterruptedException interruptedex )
		{
		}
		
		tracker.addImage( m_image2, 1 );
		
		try
		{
			tracker.waitForID( 1 );
		}
		catch( InterruptedException interruptedex )
		{
		}
	}
	
	public void waitForSplash( long splashTime )
	{
		MediaTracker tracker = new MediaTracker( m_frame );
		tracker.addImage( m_image, 0 );
		try
		{
			tracker.waitForID( 0, splashTime );
		}
		catch( InterruptedException interruptedex )
		{
		}
		
		tracker.addImage( m_image2, 1 );
		try
		{
			tracker.waitForID( 1, splashTime );
		}
		catch( InterruptedException interruptedex )
		{
		}
	}
	
	public void delayForSplash()
	{
		int nCPUs = Runtime.getRuntime().availableProcessors();
		// With one CPU the wait has no limit; with 4 CPUs each image gets at most 250 ms.
		if( nCPUs == 1 )
		{
			waitForSplash();
		}
		else
		{
			waitForSplash( 1000 / nCPUs );
		}
	}
	
	public synchronized void splashFor( int pauseMillis )
	{
		// Tops up the time since the window appeared to pauseMillis: shown 500 ms ago with 2000
		// requested, it sleeps 1500 ms. Nothing happens when the window was never shown or was
		// disposed.
		if( m_splashTime == 0 )
			return;
		
		long now = System.currentTimeMillis( );
		
		long duration = now - m_splashTime;
		if( duration < pauseMillis )
		{
			try
			{
				Thread.sleep( pauseMillis - duration );
			}
			catch( InterruptedException interruptedex )
			{
			}
		}
	}

	public synchronized void dispose()
	{
		m_frame.dispose();
		
		m_frame = null;
		
		m_splashTime = 0;
	}
}
