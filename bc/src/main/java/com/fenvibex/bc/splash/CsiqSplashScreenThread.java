package com.fenvibex.bc.splash;

import com.fenvibex.bc.sys.IsiqError;

import java.awt.Window;

/**
 * shows the splash screen in its own thread until stopIt() is called.
 * 
 * apart from the volatile m_bContinue, the member variables are not synchronized; initialize(...)
 * has to be called before the other member functions.
 */
public final class CsiqSplashScreenThread implements Runnable, IsiqError
{
	private volatile boolean m_bContinue = true;
	private boolean m_bIsInitialized = false;
	private int m_dwTicks = 0;
	/**
	 * Ticks are 1-based; initialize already shows the first message, so tick 1 is counted.
	 */
	private int m_dwTick = 1;
	//message keys, one per tick, set by initialize
	private String[] m_arrMsgs = null;
	private int m_dwThreadExecResult = SIQ_E_SUCCESS;
	private CsiqSplashScreen m_splashScreen = null;
	private Object m_sync = new Object();
	private Thread m_thread = null;
	private CsiqLocalizedProperties m_props = null;
	
	protected CsiqSplashScreenThread()
	{
	}
	
	protected Window getSplashWindow()
	{
		return ( null != m_splashScreen ? m_splashScreen.getSplashWindow() : null );
	}
	
	protected final int initialize( String[] arrMsg )
	{
		int nRet = SIQ_E_SUCCESS;
		
		// A second call is ignored and returns SIQ_E_SUCCESS without replacing the messages.
		if( !m_bIsInitialized )
		{
			if( null == arrMsg ||
				0 == arrMsg.length )
			{
				nRet = SIQ_E_PARAMETER;
			}
			else
			{
				m_props = new CsiqLocalizedProperties();
				
				if( SIQ_E_SUCCESS == ( nRet = CsiqPropsReader.getInstance().initialize( m_props ) ) )
				{
					// arrMsg holds keys into the localized properties, not texts; a key missing
					// from the file yields a null label.
					m_dwTicks = arrMsg.length;
					m_arrMsgs = arrMsg;
					
					// The main image follows the language chosen by CsiqPropsReader; the lower
					// image is shared.
					String strPath = ( EsiqLanguage.de == CsiqPropsReader.getInstance().getCurrentLanguage() ?
										"/splash/splash_de.gif" :
											"/splash/splash_en.gif" );
					
					m_splashScreen = new CsiqSplashScreen( 
											getClass().getResource( strPath ), 
											getClass().getResource( "/splash/splash2.gif" ),
											m_dwTicks );
					
					String strMsg = buildContentOfLabel( m_dwTick, m_arrMsgs[ m_dwTick - 1 ] );
					
					m_splashScreen.showStatus( strMsg );
					
					m_bIsInitialized = true;
				}
			}
		}
		
		return nRet;
	}
	
	protected final int getTicks()
	{
		return m_dwTicks;
	}
	
	protected final int setNextTick()
	{
		int nRet = SIQ_E_SUCCESS; 
		
		// Ticks can only advance after startIt has created the thread.
		if( null == m_thread )
		{
			nRet =  SIQ_E_POINTER; 
		}
		else
		{
			// At the last message it returns SIQ_E_IMPOSSIBLE and the bar stays full.
			if( m_arrMsgs.length == m_dwTick )
			{
				nRet = SIQ_E_IMPOSSIBLE;
			}
			else
			{
				synchronized ( m_sync )
				{
					m_dwTick++;
					String strMsg = buildContentOfLabel( m_dwTick, m_arrMsgs[ m_dwTick - 1 ] );
					m_splashScreen.showStatus( strMsg );
				}
			}
		}
		
		return nRet;
	}
		
	protected final int getThreadExecResult()
	{
		return m_dwThreadExecResult;
	}
	
	protected final int startIt()
	{
		int nRet = SIQ_E_SUCCESS;
		
		if( !m_bIsInitialized )
		{
			nRet = SIQ_E_INITIALIZATION;
		}
		else
		{
			m_thread = new Thread( this );
			m_thread.start();
		}
		
		return nRet;
	}

	protected final int stopIt()
	{
		int nRet = SIQ_E_SUCCESS;
		
		if( !m_bIsInitialized )
			nRet = SIQ_E_INITIALIZATION;
		else
			m_bContinue = false;
		
		return nRet;
	}

	public void run()
	{
		if( !m_bIsInitialized )
		{
			m_dwThreadExecResult = SIQ_E_INITIALIZATION;
		}
		else
		{
			// Images load before splash() so their sizes are known when the window is laid out.
			m_splashScreen.waitForSplash();
			m_splashScreen.splash();
			
			while( m_bContinue )
			{   
				try 
				{  
					// Polls the stop flag every 200 ms; an interrupt records SIQ_E_INTERRUPTED but does
					// not end the loop.
					Thread.sleep( 200 );  
				} 
				catch( Exception e ) 
				{
					m_dwThreadExecResult = SIQ_E_INTERRUPTED;
				}  
		    }
			
			m_splashScreen.dispose();
		}
	}
	
	//looks up the localized text for the given message key
	private String buildContentOfLabel( int dwTick, String strKey )
	{
		return m_props.get( strKey );
	}
}
