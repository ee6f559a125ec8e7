/*
 * Checks that initialize adds the current language's texts to a props object without dropping
 * entries already in it, and that a null props object is refused with SIQ_E_PARAMETER.
 */
package com.fenvibex.bc.splash;

import static com.fenvibex.bc.splash.SplashTestSupport.KEYS;
import static org.junit.Assert.assertEquals;

import com.fenvibex.bc.sys.IsiqError;

import org.junit.Test;

public class CsiqPropsReaderTest implements IsiqError
{
	@Test
	public void fillsTheEnglishTextsBesideTheEntriesThere()
	{
		CsiqLocalizedProperties props = new CsiqLocalizedProperties();
		// An entry put in beforehand shows whether initialize clears the map or adds to it.
		props.put( "earlier", "kept" );
		
		assertEquals( SIQ_E_SUCCESS, CsiqPropsReader.getInstance().initialize( props ) );
		assertEquals( "Ready to start.", props.get( KEYS[ 4 ] ) );
		assertEquals( "kept", props.get( "earlier" ) );
		// the five keys and the earlier entry; the comment line, which holds a '=', is not taken
		assertEquals( KEYS.length + 1, props.size() );
	}
	
	@Test
	public void refusesNullProps()
	{
		assertEquals( SIQ_E_PARAMETER, CsiqPropsReader.getInstance().initialize( null ) );
	}
}
