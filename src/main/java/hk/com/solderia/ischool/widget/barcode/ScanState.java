package hk.com.solderia.ischool.widget.barcode;

/**
 * The analyzer decodes only in SCANNING. IDLE and LOCKED both skip frames.
 */
public enum ScanState {
    IDLE,       // not scanning
    SCANNING,   // frames are decoded
    LOCKED      // frames are not decoded
}
