/*
 * Drives the splash thread by hand with five message keys. It initializes and starts the thread,
 * advances the progress four times with one-second pauses, and waits for a key press on standard
 * input. A fifth advance then finds the last tick already reached, after which it stops the thread
 * and ends the JVM with System.exit.
 */
package com.fenvibex.bc.splash;

import com.fenvibex.bc.sys.IsiqError;

//test main for splash screen
public class CsiqTestSplashScreen implements IsiqError
{
	private static CsiqSplashScreenThread m_splash = null;
	
	public static void main( String[] args )
	{
		int nRet = SIQ_E_SUCCESS;
		
		try
		{

			String[] arr = {"<html>ssss<b>qqqqqqqqq</b></html>","ppppp", "ddddd", "bbbbbbbbbbbb§§", "üöülüpükükß"};
			
			m_splash = new CsiqSplashScreenThread();
			
			if( SIQ_E_SUCCESS != ( nRet = m_splash.initialize( arr ) ) )
			{
				
			}
			
			m_splash.startIt();
			
			Thread.sleep(1000);
			
			// Four setNextTick calls reach tick 5, the last; the call after the key press returns
			// SIQ_E_IMPOSSIBLE.
			m_splash.setNextTick();
			
			Thread.sleep(1000);
			
			m_splash.setNextTick();
			
			Thread.sleep(1000);
			
			m_splash.setNextTick();
			
			Thread.sleep(1000);
			
			m_splash.setNextTick();
			
			Thread.sleep(1000);
			
			System.in.read();
			
			m_splash.setNextTick();
			
			Thread.sleep(1000);
			
			m_splash.stopIt();
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		
		System.exit( 0 );
	}
}
