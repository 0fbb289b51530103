/*
 * Shows a status line in a loading layout. The text is kept in a field, so it can be set before
 * the view exists. onCreateView copies it into the newly inflated binding, and setStateStr writes
 * to the view only while a binding is held.
 */
package dalriro.tank.com.jhyd5.print;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import dalriro.tank.com.jhyd5.databinding.DialogLoadingBinding;

/**
 * 连接、打印时显示的加载框：转圈动画和一行状态文字，状态可随时更新
 */
public class MyDialogLoadingFragment extends DialogFragment {

    private String stateStr;
    private DialogLoadingBinding binding;

    /** Used by the system when it recreates the dialog (screen turned); it then shows no text. */
    public MyDialogLoadingFragment() {
    }

    public MyDialogLoadingFragment(String stateStr) {
        this.stateStr = stateStr;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogLoadingBinding.inflate(inflater, container, false);
        binding.tvConnectState.setText(stateStr);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the binding is cleared, setStateStr only stores the text, and the next onCreateView
        // shows it on the new view.
        binding = null;
    }

    /** 更新状态文字 */
    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
        if (binding != null) {
            binding.tvConnectState.setText(stateStr);
        }
    }
}
