/*
 * Declares an empty public class with no fields or methods.
 */
package org.apache.commons.text;

public  class ExtendedMessageFormat_$$ExternalSynthetic0 {
}
