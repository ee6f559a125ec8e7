/*
 * Splash languages: de for a Germany default locale, else en.
 */
package com.fenvibex.bc.splash;

public enum EsiqLanguage 
{
	de,
	en;
}
