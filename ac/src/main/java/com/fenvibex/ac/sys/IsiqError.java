package com.fenvibex.ac.sys;

public interface IsiqError {

	// Codes are composed of severity, facility and code bits
	int FACILITY_SIQ = 0x21000000;

	int E_SUCCESS = 0x00000000;
	int E_INFO = 0x40000000;
	int E_WARNING = 0x80000000;
	int E_ERROR = 0xC0000000;

	int SIQ_E_SUCCESS = (FACILITY_SIQ | E_SUCCESS | 0x0001);
	/**
	 * Here 0xE100FFFC, negative as an int like every error code.
	 */
	int SIQ_E_PARAMETER = (FACILITY_SIQ | E_ERROR | 0xFFFC);
	int SIQ_E_IMPOSSIBLE = (FACILITY_SIQ | E_ERROR | 0xFFF2);
	int SIQ_E_POINTER = (FACILITY_SIQ | E_ERROR | 0xFFF9);
	int SIQ_E_INITIALIZATION = (FACILITY_SIQ | E_ERROR | 0xFF05);
	/**
	 * Warning severity, so negative as an int like the error codes.
	 */
	int SIQ_E_INTERRUPTED = (FACILITY_SIQ | E_WARNING | 0xFF14);

}
