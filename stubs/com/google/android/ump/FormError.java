// Stand-in for Google's User Messaging Platform FormError: the error a consent update or form may
// report. The stand-in consent service never fails, so none is made; the project does not read it.
package com.google.android.ump;

/**
 * Empty here; UMP's FormError carries an error code and a message.
 */
public class FormError {
}
