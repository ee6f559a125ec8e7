package com.fenvibex.bc.splash;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * shared by the splash tests: the keys that CsiqTestSplashScreen passes, a bounded wait and
 * a look at private state.
 */
final class SplashTestSupport
{
	static final String[] KEYS = {"<html>ssss<b>qqqqqqqqq</b></html>","ppppp", "ddddd", "bbbbbbbbbbbb§§", "üöülüpükükß"};
	
	private SplashTestSupport()
	{
	}
	
	//polls the condition for at most ten seconds
	static boolean waitFor( BooleanSupplier condition ) throws InterruptedException
	{
		long end = System.currentTimeMillis() + 10000;
		while( !condition.getAsBoolean() && System.currentTimeMillis() < end )
		{
			Thread.sleep( 20 );
		}
		return condition.getAsBoolean();
	}
	
	static Object field( Object owner, String name ) throws Exception
	{
		Field field = owner.getClass().getDeclaredField( name );
		field.setAccessible( true );
		return field.get( owner );
	}
}
