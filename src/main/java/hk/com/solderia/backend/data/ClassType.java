/*
 * Class kinds, read from JSON in either listed spelling; toString gives the display form.
 */
package hk.com.solderia.backend.data;

import com.google.gson.annotations.SerializedName;

public enum ClassType {

    @SerializedName(value = "Class", alternate = "class")
    Class {
        @Override
        public String toString() {
            return "Class";
        }
    },
    @SerializedName(value = "Makeup", alternate = "makeup")
    Makeup {
        @Override
        public String toString() {
            return "Makeup";
        }
    },
    /**
     * Gson writes "Assessment" but toString returns "Assess", the alternate, so the two outputs
     * differ.
     */
    @SerializedName(value = "Assessment", alternate = "Assess")
    Assessment {
        @Override
        public String toString() {
            return "Assess";
        }
    },
    @SerializedName(value = "Trial", alternate = "trial")
    Trial {
        @Override
        public String toString() {
            return "Trial";
        }
    },
    /**
     * Only lowercase "lead" is accepted when reading, while toString returns "Lead".
     */
    @SerializedName("lead")
    Lead {
        @Override
        public String toString() {
            return "Lead";
        }
    }

}
