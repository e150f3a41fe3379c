/* Stand-in for the unserved cloud OCR SDK (no service or camera here): written from this app's calls. */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(String message) {
        super(message);
    }
}
