/*
 * Callback that receives an item of type K to bind.
 */
package hk.com.solderia.ischool.widget.recycleview.items;

public interface IBind<K> {
    void onBind(K item);
}
