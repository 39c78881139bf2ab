/*
 * Lists the class filter choices as enum constants, and each constant overrides toString to return
 * exactly its own constant name, so the printed text always matches name().
 */
package hk.com.solderia.backend.classschedule;

public enum ClassFilterType {
	All {
		@Override
		public String toString() {
			return "All";
		}
	},
	Attending {
		@Override
		public String toString() {
			return "Attending";
		}
	},
	Class {
		@Override
		public String toString() {
			return "Class";
		}
	},
	Makeup {
		@Override
		public String toString() {
			return "Makeup";
		}
	},
	Absent {
		@Override
		public String toString() {
			return "Absent";
		}
	},
	Assessment {
		@Override
		public String toString() {
			return "Assessment";
		}
	},
	Trial {
		@Override
		public String toString() {
			return "Trial";
		}
	},
}
