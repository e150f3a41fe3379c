/* Stand-in for the unserved cloud OCR SDK (no service or camera here): written from this app's calls. */
package com.baidu.ocr.sdk.model;

/**
 * Empty here, while the SDK's AccessToken carries the token string (getAccessToken).
 */
public class AccessToken {
}
