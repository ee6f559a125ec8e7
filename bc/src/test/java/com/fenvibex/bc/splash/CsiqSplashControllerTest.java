/*
 * Drives the controller the way the native launcher does. The private static initialize and
 * startIt steps are called by reflection, and the test waits for the window because it appears on
 * the splash thread. emergencyStop then closes the window, and called before any start it does no
 * harm and leaves no window.
 */
package com.fenvibex.bc.splash;

import static com.fenvibex.bc.splash.SplashTestSupport.KEYS;
import static com.fenvibex.bc.splash.SplashTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvibex.bc.sys.IsiqError;

import java.lang.reflect.Method;

import org.junit.Test;

public class CsiqSplashControllerTest implements IsiqError
{
	@Test
	public void launcherStepsShowTheSplashAndEmergencyStopClosesIt() throws Exception
	{
		assertNull( CsiqSplashController.getSplashWindow() );
		CsiqSplashController.emergencyStop();
		assertNull( CsiqSplashController.getSplashWindow() );
		
		// the native launcher reaches the private steps through JNI
		assertEquals( SIQ_E_SUCCESS, step( "initialize", String[].class ).invoke( null, (Object) KEYS ) );
		assertEquals( SIQ_E_SUCCESS, step( "startIt" ).invoke( null ) );
		assertTrue( waitFor( () -> CsiqSplashController.getSplashWindow().isShowing() ) );
		
		CsiqSplashController.emergencyStop();
		assertTrue( waitFor( () -> null == CsiqSplashController.getSplashWindow() ) );
	}
	
	private static Method step( String name, Class<?>... types ) throws Exception
	{
		Method method = CsiqSplashController.class.getDeclaredMethod( name, types );
		method.setAccessible( true );
		return method;
	}
}
