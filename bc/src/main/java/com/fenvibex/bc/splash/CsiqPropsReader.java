package com.fenvibex.bc.splash;

import com.fenvibex.bc.sys.IsiqError;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * reads the localized splash texts from the resource file of the current language.
 * 
 * the member variables of this class are not synchronized.
 */
public final class CsiqPropsReader implements IsiqError
{
	private static CsiqPropsReader m_self = null;
	private EsiqLanguage m_lang = EsiqLanguage.en;
	
	private CsiqPropsReader()
	{
		
	}
	
	protected synchronized static CsiqPropsReader getInstance()
	{
		if( null == m_self )
		{
			m_self = new CsiqPropsReader();
		}
		return m_self;
	}
	
	protected EsiqLanguage getCurrentLanguage()
	{
		return m_lang;
	}
	
	/**
	 * Picks the language from the default locale, then fills props; props is not cleared first, so
	 * entries add to any already present.
	 */
	protected int initialize( CsiqLocalizedProperties props )
	{
		int nRet = SIQ_E_SUCCESS;
		
		if( null == props )
		{
			nRet = SIQ_E_PARAMETER;
		}
		else
		{
			// Only the exact locale Germany (de_DE) switches to German; de_AT, de_CH or plain "de"
			// keep English.
			if( Locale.getDefault().equals( Locale.GERMANY ) )
			{
				m_lang = EsiqLanguage.de;
			}
			
			// Every result of load other than SIQ_E_SUCCESS is mapped to the single code
			// SIQ_E_INITIALIZATION.
			if( SIQ_E_SUCCESS != ( nRet = load( props ) ) )
			{
				nRet = SIQ_E_INITIALIZATION;
			}
		}
		
		return nRet;
	}
	
	private int load( CsiqLocalizedProperties props )
	{
		int nRet = SIQ_E_SUCCESS;
		List<String> arrLines = new ArrayList<String>();
		
		switch( m_lang )
		{
			case de: 
				nRet = loadTxtResFile( "/res/siqSplash.de", arrLines );
				break;
			case en:
				nRet = loadTxtResFile( "/res/siqSplash.en", arrLines );
				break;
			default:
				break;
		}
		
		if( SIQ_E_SUCCESS != nRet )
		{
			
		}
		else
		{
			nRet = initData( arrLines, props );
		}
		
		return nRet;
	}

	private int loadTxtResFile( String strPath, List<String> arrLines )
	{
		int nRet = SIQ_E_SUCCESS;
		
		if( null == strPath || null == arrLines )
		{
			nRet = SIQ_E_PARAMETER;
		}
		else
		{
			try
			{
				// The leading slash resolves the path from the classpath root, not this package;
				// m_self is set by getInstance before load can run.
				InputStream is = m_self.getClass().getResourceAsStream( strPath );
				if( null == is )
					nRet = SIQ_E_IMPOSSIBLE;
				else
				{
					// Read as UTF-8 whatever the platform default, so umlauts in the German file
					// decode the same everywhere.
					BufferedReader br = new BufferedReader( new InputStreamReader( is, "UTF-8" ) );
					String line = null;
					
					while( null != ( line = br.readLine() ) )
					{
						arrLines.add( line );
					}
					br.close();
				}
			}
			catch( Exception e )
			{
				// A read or decode error gives the same code as a missing resource; lines read
				// before the error stay in arrLines.
				nRet = SIQ_E_IMPOSSIBLE;
			}
		}
		
		return nRet;
	}
	
	private int initData( List<String> arrLines, CsiqLocalizedProperties props )
	{
		int nRet = SIQ_E_SUCCESS;
		
		// A file with no lines is rejected; a file holding only comments passes and leaves props
		// empty.
		if( null == arrLines || 0 == arrLines.size() )
		{
			nRet = SIQ_E_PARAMETER;
		}
		else
		{
			for( String line : arrLines )
			{
				//all lines which are empty or begins with #, will be omit
				if( null != line &&
					0 != line.length() &&
					!line.startsWith( "#" ) )
				{
					//all other lines have the form key=value pairs
					int nPos = line.indexOf( "=" );
					//lines without '=' or with an empty value are ignored
					if( 0 <= nPos && 0 < line.length() - nPos - 1 )
					{
						// Key is everything before the first '=', value keeps later '=' and
						// spaces: "a = b=c" gives key "a " and value " b=c"; "=x" gives key "".
						props.put( line.substring( 0, nPos ), line.substring( nPos + 1 ) );
					}
				}
			}
		}
		
		return nRet;	
	}
}
