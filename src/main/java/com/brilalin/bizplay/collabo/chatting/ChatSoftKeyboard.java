package com.brilalin.bizplay.collabo.chatting;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 채팅에 사용되는 키보드 Class
 */
public class ChatSoftKeyboard implements View.OnFocusChangeListener {

    private final static int CLEAR_FOCUS_MSG = 0;

    /** 키보드가 열린 뷰를 담을 그릇 */
    private View focusedView;

    /** Activity의 rootView */
    private ViewGroup rootView;

    /** rootView에 포함된 EditText의 컬렉션 */
    private List<EditText> editTexts;

    private InputMethodManager inputMethodManager;
    /* 키보드 감지 쓰레드 */
    private SoftKeyboardChangesThread changesThread;
    /* 키보드의 표시 유무 */
    private volatile boolean keyboardShown;
    /** 키보드 변경 전 rootView 하단의 화면상 위치 */
    private volatile int keyboardHeight;
    /* screen 하단의 위치 */
    private int[] location;

    /**
     * 화면 하단의 위치를 얻어냅니다.
     * @return 화면 하단의 위치
     */
    private synchronized int getVisibleBottom() {
        // location is reused on every call. location[1] is the top of rootView on screen, so the
        // result is its bottom edge. Example: top 48 and height 1000 give 1048.
        rootView.getLocationOnScreen(location);
        return location[1] + rootView.getHeight();
    }

    /**
     * rootView에 존재하는 편집가능한 모든 EditText를 찾아낸다.
     * @param rootView 모든 EditText를 찾아낼 대상
     */
    private void collectEditTexts(ViewGroup rootView) {
        /* editTexts 컬렉션 생성 */
        if (editTexts == null) {
            editTexts = new ArrayList<EditText>();
        }
        /* 그 곳에 존재하는 모든 EditText 추가 */
        int numberOfChildren = rootView.getChildCount();
        // Nested groups are searched first. Only EditTexts present at construction are collected,
        // and each gets this object as its focus listener, replacing any set earlier.
        for (int i = 0; i <= numberOfChildren -1; i++) {
            final View child = rootView.getChildAt(i);
            if (child instanceof ViewGroup) {
                /* 재귀적으로 찾아낸다.*/
                collectEditTexts((ViewGroup) child);
            }
            if (child instanceof EditText) {
                EditText editText = (EditText) child;
                editText.setOnFocusChangeListener(this);
                editText.setCursorVisible(true);
                editTexts.add(editText);
            }
        }
    }

    /**
     * rootView를 포커스가 가능한 뷰가 되도록 한다.
     */
    private void makeFocusable() {
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
    }

    /**
     * 소프트 키패드 유틸
     * @param rootView 소프트 키패드가 사용되는 액티비티의 rootview
     * @param inputMethodManager 키보드 제어를 위한 InputMethodManager
     */
    public ChatSoftKeyboard(ViewGroup rootView, InputMethodManager inputMethodManager) {
        this.rootView = rootView;
        makeFocusable();
        collectEditTexts(rootView);
        this.inputMethodManager = inputMethodManager;
        this.location = new int[2];
        keyboardShown = false;
        // The watcher starts immediately and waits until showKeyboard or a focused EditText wakes
        // it.
        changesThread = new SoftKeyboardChangesThread();
        changesThread.start();
    }

    /**
     * 키보드를 숨깁니다.
     */
    public void hideKeyboard() {
        if (keyboardShown) {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            keyboardShown = false;
        }
    }

    /**
     * 키보드를 보여줍니다.
     */
    public void showKeyboard() {
        if (!keyboardShown) {
            // The bottom edge is stored before the keyboard opens, and the watcher compares every
            // later reading against it.
            keyboardHeight = getVisibleBottom();
            inputMethodManager.toggleSoftInput(0
                    , InputMethodManager.HIDE_IMPLICIT_ONLY);
            changesThread.wakeUp();
            keyboardShown = true;
        }
    }

    /**
     * 키보드가 올라가기 시작하거나 내려가기 시작할 때 그리고 키보드의 크기가 결정되었을 때 호출되는 리스너 인터페이스 입니다.
     */
    public interface SoftKeyboardChanged {
        /**
         * keyboard 변경이 시작될 때 호출
         */
        void onKeyboardChangeStart();
        /**
         * keyboard 변경이 끝났을 때 호출
         */
        void onKeyboardChangeEnd();
    }

    /**
     * 키보드가 올라가기 시작하거나 내려가기 시작할 때 그리고 키보드의 크기가 결정되었을 때 호출되는 리스너 지정하기
     * @param listener
     */
    public void setKeyboardChangedListener(SoftKeyboardChanged listener) {
        changesThread.setListener(listener);
    }

    /**
     * Thread를 정지합니다.
     * 쓰레드는 일정 주기로 키보드의 높이를 송크하기 대문에 해당 액티비티가 더이상 사용되지 않을 경우에 실행되어야 한다.
     */
    public void release() {
        // Must be called when the screen is done, otherwise the thread keeps waiting for the life
        // of the process.
        changesThread.stopThread();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // Losing focus is ignored. The watcher clears focusedView itself through the handler
            // once the keyboard has closed.
            focusedView = view;
            if (!keyboardShown) {
                keyboardHeight = getVisibleBottom();
                changesThread.wakeUp();
                keyboardShown = true;
            }
        }
    }

    /**
     * 키보드의 표시 여부를 결정하는 쓰레드입니다.<br>
     * 쓰레드는 인터벌 없이 지속적으로 현재 높이와 기존의 높이 값을 비교합니다.
     * 그 비교 후 결과가 다르면 리스너의 onKeyboardChangeStart 메소드를 호출하고
     * 변경이 결절될 때까지 값을 비교합니다.
     * <p>
     * 그리고 변경이 결정되면 리스너의 onKeyboardChangeEnd 메소드를 호출합니다.
     */
    private class SoftKeyboardChangesThread extends Thread {
        private AtomicBoolean running;
        private SoftKeyboardChanged listener;

        /**
         * 쓰레드를 생성한다.
         */
        public SoftKeyboardChangesThread() {
            this.running = new AtomicBoolean(true);
        }

        /**
         * Thread의 동작을 다시 시작한다.
         */
        public void wakeUp() {
            // notify must be called while holding the lock that run() waits on.
            synchronized (this) {
                notify();
            }
        }

        /**
         * 리스너를 등록한다.
         * @param listener 키보드가 올라오거나 내려오는것을 관찰할 리스너
         */
        public void setListener(SoftKeyboardChanged listener) {
            this.listener = listener;
        }

        /**
         * 현재 동작중인 쓰레드를 멈춘다.
         */
        public void stopThread() {
            synchronized (this) {
                // running is cleared before notify, so the woken thread skips every loop and stops
                // instead of starting another round.
                this.running.set(false);
                notify();
            }
        }

        @Override
        public void run() {
            while (running.get()) {
                synchronized (this) {
                    try {
                        // wakeUp() 또는 stopThread()가 호출될 때까지 대기한다.
                        wait();
                    } catch (InterruptedException e) {
                        PrintLog.printException(e);
                    }
                }

                int currentBottomLocation = getVisibleBottom();
                /* currentBottomLocation 이 변경될 때까지 interval 없이 확인한다. */
                while (currentBottomLocation == keyboardHeight && running.get()) {
                    currentBottomLocation = getVisibleBottom();
                }

                /* 변경이 생겼고 그것이 방금 시작된 것이라면 리스너를 호출한다.*/
                if (running.get()) {
                    // A listener must be set before the first keyboard change, or this call
                    // throws.
                    listener.onKeyboardChangeStart();
                }
                /* 변경이 현재 while 문을 빠져나갈 때까지 interval 없이 확인한다. */
                while (currentBottomLocation >= keyboardHeight && running.get()) {
                    // The loop ends once the bottom rises above the stored value. Example: a
                    // stored bottom of 1048 falling to 600 when a 448 px keyboard opens.
                    currentBottomLocation = getVisibleBottom();
                }

                /* 원래 위치로 돌아올 때까지 500ms 간격으로 확인한다. */
                while (currentBottomLocation != keyboardHeight && running.get()) {
                    // Polls every 500 ms until the bottom returns exactly to the stored value.
                    // wait(500) releases the lock, so wakeUp and stopThread can still get in.
                    synchronized (this) {
                        try {
                            wait(500);
                        } catch (InterruptedException e) {
                            PrintLog.printException(e);
                        }
                    }
                    currentBottomLocation = getVisibleBottom();
                }
                /* 마지막으로 리스너를 호출한다. */
                if (running.get()) {
                    listener.onKeyboardChangeEnd();
                }

                if (keyboardShown && running.get()) {
                    keyboardShown = false;
                }

                if (running.get()) {
                    handler.obtainMessage(CLEAR_FOCUS_MSG).sendToTarget();
                }

            }
        }
    }

    /**
     * Handler() takes the Looper of the constructing thread, so ChatSoftKeyboard must be created
     * on the UI thread for clearFocus to run there.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case CLEAR_FOCUS_MSG:
                    if (focusedView != null) {
                        focusedView.clearFocus();
                        focusedView = null;
                    }
                    break;
            }
        }
    };
}
