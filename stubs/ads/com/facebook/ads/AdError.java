// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt here): why an ad failed.
package com.facebook.ads;

/**
 * Carries no code or message here, unlike the SDK's AdError, which has getErrorCode and
 * getErrorMessage.
 */
public class AdError {
}
