/*
 * Callback reporting two boolean states, delete and drag, to its implementer.
 */
package dalriro.tank.com.jhyd5.imageselect;

/**
 * 描述：Recycler拖动监听
 */
public interface DragListener {

    void deleteState(boolean isDelete);

    void dragState(boolean isStart);
}
