/*
 * Runs the splash thread through its life as the test program does, then checks the error codes it
 * returns for bad keys and for calls made too early.
 */
package com.fenvibex.bc.splash;

import static com.fenvibex.bc.splash.SplashTestSupport.KEYS;
import static com.fenvibex.bc.splash.SplashTestSupport.field;
import static com.fenvibex.bc.splash.SplashTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvibex.bc.sys.IsiqError;

import java.awt.Window;

import org.junit.Test;

public class CsiqSplashScreenThreadTest implements IsiqError
{
	@Test
	public void stepsThroughTheKeysAsTheTestProgramDoes() throws Exception
	{
		CsiqSplashScreenThread splash = new CsiqSplashScreenThread();
		assertEquals( SIQ_E_SUCCESS, splash.initialize( KEYS ) );
		assertEquals( SIQ_E_SUCCESS, splash.startIt() );
		assertTrue( waitFor( () -> splash.getSplashWindow().isShowing() ) );
		Window window = splash.getSplashWindow();
		
		// The first key is shown at start, so four ticks for five keys reach the last key, whose
		// text the label then holds, and a fifth tick returns SIQ_E_IMPOSSIBLE.
		for( int i = 1; i < KEYS.length; i++ )
		{
			assertEquals( SIQ_E_SUCCESS, splash.setNextTick() );
		}
		assertEquals( "Ready to start.", field( field( splash, "m_splashScreen" ), "m_strLabel" ) );
		assertEquals( SIQ_E_IMPOSSIBLE, splash.setNextTick() );
		
		assertEquals( SIQ_E_SUCCESS, splash.stopIt() );
		// The window may close after stopIt returns, so the test waits before checking that it was
		// disposed.
		assertTrue( waitFor( () -> null == splash.getSplashWindow() ) );
		assertFalse( window.isDisplayable() );
		assertEquals( SIQ_E_SUCCESS, splash.getThreadExecResult() );
	}
	
	@Test
	public void refusesCallsOutOfOrder()
	{
		CsiqSplashScreenThread splash = new CsiqSplashScreenThread();
		assertEquals( SIQ_E_PARAMETER, splash.initialize( null ) );
		assertEquals( SIQ_E_PARAMETER, splash.initialize( new String[ 0 ] ) );
		assertEquals( SIQ_E_INITIALIZATION, splash.startIt() );
		assertEquals( SIQ_E_INITIALIZATION, splash.stopIt() );
		// Calling run directly on this thread, without initialize, stores SIQ_E_INITIALIZATION as
		// the thread result.
		splash.run();
		assertEquals( SIQ_E_INITIALIZATION, splash.getThreadExecResult() );
		
		assertEquals( SIQ_E_SUCCESS, splash.initialize( KEYS ) );
		// Once initialized but not yet started, a tick fails with SIQ_E_POINTER rather than
		// SIQ_E_INITIALIZATION.
		assertEquals( SIQ_E_POINTER, splash.setNextTick() );
		// a second initialize keeps the first keys
		assertEquals( SIQ_E_SUCCESS, splash.initialize( new String[] { "ppppp" } ) );
		assertEquals( KEYS.length, splash.getTicks() );
	}
}
