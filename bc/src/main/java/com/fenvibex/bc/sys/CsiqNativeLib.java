/*
 * Static pass-throughs to System for loading a native library and mapping a name to its platform
 * file name.
 */
package com.fenvibex.bc.sys;

public final class CsiqNativeLib {
    private CsiqNativeLib() {}
    public static final void load(String libraryName) {
       // System.load needs an absolute file path, not a bare library name.
       System.load(libraryName);
    }
    
    public static final String mapLibraryName(String libraryName) {
       return System.mapLibraryName(libraryName);
    }
}
