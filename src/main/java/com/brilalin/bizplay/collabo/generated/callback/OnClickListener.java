package com.brilalin.bizplay.collabo.generated.callback;

// 클릭 이벤트를 Listener로 전달하는 callback 클래스
public final class OnClickListener implements android.view.View.OnClickListener {
    // 이벤트 처리를 수행할 인터페이스
    final Listener mListener;
    // Listener에 함께 넘겨줄 id값
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View v) {
        // 이벤트 처리를 수행할 인터페이스에 id값과 클릭된 view를 넘겨줌
        mListener._internalCallbackOnClick(mSourceId, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
