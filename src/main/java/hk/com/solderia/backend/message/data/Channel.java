/*
 * Delivery channel with two parallel encodings, a short JSON code and a numeric index. Each `of`
 * overload inverts one getter, so of(getName()) and of(getIndex()) return the same constant.
 * Unknown codes or indexes yield null, and a null name throws from the switch.
 */
package hk.com.solderia.backend.message.data;

import com.google.gson.annotations.SerializedName;

public enum Channel{
  @SerializedName("AS")
  APP_SMS(0, "AS"),

  @SerializedName("A")
  APP(1, "A"),

  @SerializedName("S")
  SMS(2, "S"),

  @SerializedName("E")
  EMAIL(3, "E");

  private final int index;
  private final String name;

  Channel(int index, String name) {
    this.index = index;
    this.name = name;
  }

  public int getIndex() {
    return index;
  }

  public String getName() {
    return name;
  }

  public static Channel of(String name){
    switch (name){
      case "AS": return APP_SMS;
      case "A": return APP;
      case "S": return SMS;
      case "E": return EMAIL;
      default: return null;
    }
  }

  public static Channel of(int index){
    switch (index){
      case 0: return APP_SMS;
      case 1: return APP;
      case 2: return SMS;
      case 3: return EMAIL;
      default: return null;
    }
  }
}
