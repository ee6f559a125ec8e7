/*
 * Shows a splash screen built from two images and checks that its window stacks them, taking the
 * wider width and the summed heights, and sits centred on the screen. It also checks that
 * splashFor holds the screen up for at least the time asked, and that dispose leaves no
 * displayable window.
 */
package com.fenvibex.bc.splash;

import static com.fenvibex.bc.splash.SplashTestSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.Test;

public class CsiqSplashScreenTest
{
	@Test
	public void showsBothImagesCentredForAtLeastTheTimeAsked() throws Exception
	{
		URL url = getClass().getResource( "/splash/splash_en.gif" );
		URL url2 = getClass().getResource( "/splash/splash2.gif" );
		BufferedImage image = ImageIO.read( url );
		BufferedImage image2 = ImageIO.read( url2 );
		
		CsiqSplashScreen screen = new CsiqSplashScreen( url, url2, 5 );
		screen.delayForSplash();
		screen.splash();
		
		Window window = screen.getSplashWindow();
		assertTrue( window.isShowing() );
		// For example, images of 400x300 and 300x100 give a 400x400 window, which on a 1920x1080
		// screen is placed at (760, 340).
		Dimension size = new Dimension( Math.max( image.getWidth(), image2.getWidth() ), image.getHeight() + image2.getHeight() );
		assertEquals( size, window.getSize() );
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		assertEquals( new Point( ( screenSize.width - size.width ) / 2, ( screenSize.height - size.height ) / 2 ), window.getLocation() );
		
		// splashFor(300) must keep the screen up until at least 300 ms after this recorded showing
		// time, which the elapsed check below measures.
		long shown = (Long) field( screen, "m_splashTime" );
		screen.splashFor( 300 );
		assertTrue( System.currentTimeMillis() - shown >= 300 );
		
		screen.dispose();
		// Every window in the JVM is checked, so any window the splash leaves behind fails the
		// test.
		for( Window w : Window.getWindows() )
		{
			assertFalse( w.isDisplayable() );
		}
	}
}
