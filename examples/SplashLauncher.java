// Stands for the native launcher, which drives CsiqSplashController through JNI:
// it calls the controller's private static steps by reflection, as JNI reaches them,
// then acts as the application behind the splash. Run from the build output:
//   xvfb-run -a java -cp bc/target/classes examples/SplashLauncher.java

import com.fenvibex.bc.splash.CsiqSplashController;

import java.awt.Window;
import java.lang.reflect.Method;

public class SplashLauncher
{
	public static void main( String[] args ) throws Exception
	{
		// The keys that res/siqSplash.en and res/siqSplash.de hold.
		String[] keys = { "<html>ssss<b>qqqqqqqqq</b></html>", "ppppp", "ddddd",
				"bbbbbbbbbbbb\u00a7\u00a7", "\u00fc\u00f6\u00fcl\u00fcp\u00fck\u00fck\u00df" };

		Class<?> controller = CsiqSplashController.class;

		System.out.println( "initialize: " + step( controller, "initialize", String[].class ).invoke( null, (Object) keys ) );
		System.out.println( "startIt: " + step( controller, "startIt" ).invoke( null ) );
		Method nextTick = step( controller, "nextTick" );
		for( int i = 1; i < keys.length; i++ )
		{
			Thread.sleep( 500 );
			System.out.println( "nextTick: " + nextTick.invoke( null ) );
		}

		// The application behind the splash calls the public methods.
		Window window = CsiqSplashController.getSplashWindow();
		System.out.println( "splash window showing: " + ( null != window && window.isShowing() ) );
		CsiqSplashController.emergencyStop();
		// The splash thread polls its stop flag every 200 ms, then closes the window.
		for( int i = 0; i < 50 && null != CsiqSplashController.getSplashWindow(); i++ )
			Thread.sleep( 100 );
		System.out.println( "splash window after emergencyStop: " + CsiqSplashController.getSplashWindow() );

		// The splash thread is no daemon.
		System.exit( 0 );
	}

	private static Method step( Class<?> controller, String name, Class<?>... types ) throws Exception
	{
		Method method = controller.getDeclaredMethod( name, types );
		method.setAccessible( true );
		return method;
	}
}
