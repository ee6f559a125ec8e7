package com.fenvibex.ac.sys;

public final class CsiqNativeLib {

	private CsiqNativeLib() { }

	/**
	 * Loads the native library from the specified file.
	 *
	 * @param libraryPath The name of the file that contains the
	 *                    library code.
	 */
	private static final void load(String libraryPath) {
		// Needs an absolute path; a missing or unloadable file raises UnsatisfiedLinkError.
		System.load(libraryPath);
	}

	/**
	 * Maps a library name into a platform-specific string representing
	 * a native library.
	 *
	 * @param libraryName The name of the library.
	 * @return The platform-specific library file name.
	 */
	private static final String mapLibraryName(String libraryName) {
		// For example "siq" becomes "libsiq.so" on Linux.
		return System.mapLibraryName(libraryName);
	}
	
}
