/*
 * Stores localized texts in a key-to-value map filled by put and read by get, where a missing key
 * yields the given default, or null from the one-argument get.
 */
package com.fenvibex.bc.splash;

import java.util.HashMap;
import java.util.Map;

/**
 * holds the localized texts as key=value pairs.
 * 
 * the member variables of this class are not synchronized.
 */
public final class CsiqLocalizedProperties 
{
	private Map<String, String> m_props = null; 
	
	protected CsiqLocalizedProperties()
	{
		m_props = new HashMap<String, String>();
	}
	
	protected int size()
	{
		return m_props.size();
	}
	
	protected boolean hasKey( String key )
	{
		return m_props.containsKey( key );
	}
	
	protected boolean hasValue( String value )
	{
		return m_props.containsValue( value );
	}
	
	protected void put( String key, String value )
	{
		m_props.put( key, value );
	}
	
	protected String get( String key )
	{
		return get( key, null );
	}
	
	protected String get( String key, String defaultValue )
	{
		// hasKey is checked first, so a key stored with a null value returns null rather than the
		// default.
		if( this.hasKey( key ) )
			return m_props.get( key );
		else
			return defaultValue;
	}
}
