package com.fenvibex.bc.sys;

import static org.junit.Assert.assertThrows;

import java.io.File;

import org.junit.Test;

public class CsiqNativeLibTest
{
	@Test
	public void loadsALibraryFileByItsAbsolutePathOnly()
	{
		// a library that the JDK ships and does not load by itself
		File lib = new File( System.getProperty( "java.home" ), "lib/" + CsiqNativeLib.mapLibraryName( "prefs" ) );
		CsiqNativeLib.load( lib.getAbsolutePath() );
		
		assertThrows( UnsatisfiedLinkError.class, () -> CsiqNativeLib.load( "siq" ) );
	}
}
