/*
 * Lists the payment methods, each overriding toString to give a display label; TapNGo shows as
 * "Tap & Go" and VISA as "Credit Card", while name() still returns the constant identifier.
 */
package hk.com.solderia.backend.payment;

public enum PaymentMethod {
    FPS {
        @Override
        public String toString() {
            return "FPS";
        }
    },
    TapNGo {
        @Override
        public String toString() {
            return "Tap & Go";
        }
    },
    PayMe {
        @Override
        public String toString() {
            return "PayMe";
        }
    },
    AlipayHK {
        @Override
        public String toString() {
            return "AlipayHK";
        }
    },
    VISA {
        @Override
        public String toString() {
            return "Credit Card";
        }
    }
}
