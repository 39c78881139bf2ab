/*
 * Contract for turning a raw time string into display text.
 */
package hk.com.solderia.backend.system.localization;

public interface ITimeLocalization {

    public String getDisplayTime(String time);
}
