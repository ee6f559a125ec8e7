/*
 * Each code ORs the facility bits, a severity in the top two bits and a low 16-bit code.
 */
package com.fenvibex.bc.sys;

public interface IsiqError
{
  // Facility and Severity codes.
  static int FACILITY_SIQ = (0x21000000);

  // Top 2 bits = [SEVERITY]
  static int E_SUCCESS = (0x00000000);
  static int E_INFO = (0x40000000);
  /**
   * Values with the top bit set are negative as Java ints.
   */
  static int E_WARNING = (0x80000000);
  static int E_ERROR = (0xC0000000);

  // SIQ-specific error code.
  static int SIQ_E_SUCCESS = (FACILITY_SIQ | E_SUCCESS | (0x1));
  /**
   * For example, 0x21000000 | 0xC0000000 | 0xFFFC gives 0xE100FFFC.
   */
  static int SIQ_E_PARAMETER = (FACILITY_SIQ | E_ERROR | (0xFFFC));
  static int SIQ_E_IMPOSSIBLE = (FACILITY_SIQ | E_ERROR | (0xFFF2));
  static int SIQ_E_POINTER = (FACILITY_SIQ | E_ERROR | (0xFFF9));
  static int SIQ_E_INITIALIZATION = (FACILITY_SIQ | E_ERROR | (0xFF05));
  /**
   * This code carries warning severity, not error severity.
   */
  static int SIQ_E_INTERRUPTED = (FACILITY_SIQ | E_WARNING | (0xFF14));

}
