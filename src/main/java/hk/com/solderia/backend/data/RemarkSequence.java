/*
 * Four remark kinds, each bound to a fixed int from 0 to 3 returned by getValue.
 */
package hk.com.solderia.backend.data;

public enum RemarkSequence {
	FIRST_LAST_CLASS(0),
	MAKEUP(1),
	REMARK(2),
	ALL_CLASS(3);
	
	private final int value;
	
	RemarkSequence(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}
}
