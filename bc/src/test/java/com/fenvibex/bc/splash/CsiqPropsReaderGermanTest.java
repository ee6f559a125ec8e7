/*
 * Checks that the props reader fills German texts for the Germany locale only. The Austrian German
 * default still yields English, Locale.GERMANY yields German, and a splash thread then initializes
 * under the German setup.
 */
package com.fenvibex.bc.splash;

import static com.fenvibex.bc.splash.SplashTestSupport.KEYS;
import static org.junit.Assert.assertEquals;

import com.fenvibex.bc.sys.IsiqError;

import java.util.Locale;

import org.junit.Test;

public class CsiqPropsReaderGermanTest implements IsiqError
{
	@Test
	public void onlyGermanyGivesTheGermanTexts()
	{
		// One singleton serves both rounds, so getCurrentLanguage reports the language chosen by
		// the latest initialize.
		CsiqPropsReader reader = CsiqPropsReader.getInstance();
		
		Locale.setDefault( new Locale( "de", "AT" ) );
		CsiqLocalizedProperties props = new CsiqLocalizedProperties();
		assertEquals( SIQ_E_SUCCESS, reader.initialize( props ) );
		assertEquals( EsiqLanguage.en, reader.getCurrentLanguage() );
		assertEquals( "Ready to start.", props.get( KEYS[ 4 ] ) );
		
		Locale.setDefault( Locale.GERMANY );
		props = new CsiqLocalizedProperties();
		assertEquals( SIQ_E_SUCCESS, reader.initialize( props ) );
		assertEquals( EsiqLanguage.de, reader.getCurrentLanguage() );
		assertEquals( "Bereit f\u00fcr den Start.", props.get( KEYS[ 4 ] ) );
		// the splash thread finds the German picture
		assertEquals( SIQ_E_SUCCESS, new CsiqSplashScreenThread().initialize( KEYS ) );
	}
}
