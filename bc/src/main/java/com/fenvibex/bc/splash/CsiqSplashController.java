package com.fenvibex.bc.splash;

import com.fenvibex.bc.sys.IsiqError;

import java.awt.Window;

/**
 * static access to the splash screen thread held in m_splash.
 */
public final class CsiqSplashController implements IsiqError
{
	/**
	 * One shared splash thread for the process, created on first initialize and never replaced.
	 */
	private static CsiqSplashScreenThread m_splash = null;
	
	private CsiqSplashController()
	{
		
	}
	
	public static Window getSplashWindow()
	{
		return ( null != m_splash ? m_splash.getSplashWindow() : null);
	}
	
	/**
	 * The result of stopIt is dropped, so a call before initialize has no effect.
	 */
	public static void emergencyStop()
	{
		stopIt();
	}
	
	private final static int initialize( String[] arrMsg )
	{
		if( null == m_splash )
		{
			m_splash = new CsiqSplashScreenThread();
		}
		
		return m_splash.initialize( arrMsg );
	}
	
	private final static int startIt()
	{
		int nRet = SIQ_E_SUCCESS;
		
		if( null == m_splash )
		{
			nRet = SIQ_E_POINTER;
		}
		else
		{
			nRet = m_splash.startIt();
		}
		return nRet;
	}

	/**
	 * The result of setNextTick is not passed on; with a splash present this returns SIQ_E_SUCCESS.
	 */
	private final static int nextTick()
	{
		int nRet = SIQ_E_SUCCESS;
		
		if( null == m_splash )
		{
			nRet = SIQ_E_POINTER;
		}
		else
		{
			m_splash.setNextTick();
		}
		return nRet;
	}
	
	private final static int stopIt()
	{
		int nRet = SIQ_E_SUCCESS;
		
		if( null == m_splash )
		{
			nRet = SIQ_E_POINTER;
		}
		else
		{
			nRet = m_splash.stopIt();
		}
		return nRet;
	}
}
