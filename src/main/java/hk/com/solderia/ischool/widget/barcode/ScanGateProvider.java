package hk.com.solderia.ischool.widget.barcode;

/**
 * Supplies the gate in force; asked once per decoded frame.
 */
public interface ScanGateProvider {

    ScanGate currentGate();
}
