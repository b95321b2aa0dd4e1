// Stand-in for the Audience Network SDK, which no registry here serves.
package com.facebook.ads;

/**
 * Empty here; the SDK's AdError carries getErrorCode and getErrorMessage.
 */
public class AdError {
}
