/*
 * Base fragment that inflates its layout, lets the subclass find its views and then start loading,
 * and cuts off Rx requests when the fragment is destroyed. onDestroy pushes DESTROY into a
 * subject, and the takeUntil in bindUntilEvent watches that subject.
 */
package com.eltevio.dgc.activity.basic;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.eltevio.api.lifecycle.LifecycleEvent;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

/**
 * Inflates getLayoutId(), then runs initView and initData.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * One hot subject shared by every transformer that bindUntilEvent hands out for this fragment.
     */
    private final PublishSubject<LifecycleEvent> lifecycle = PublishSubject.create();

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // initView runs first so the views exist before initData starts loading into them.
        initView(view);
        initData();
        return view;
    }

    public void showToast(String msg) {
        Toast.makeText(getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public Context getAppContext() {
        // Needs the fragment attached, since getActivity() returns null otherwise.
        return getActivity().getApplicationContext();
    }

    /**
     * Ends the request when this fragment reaches event.
     */
    public <T> Observable.Transformer<T, T> bindUntilEvent(final LifecycleEvent event) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.takeUntil(lifecycle.filter(new Func1<LifecycleEvent, Boolean>() {
                    @Override
                    public Boolean call(LifecycleEvent lifecycleEvent) {
                        return lifecycleEvent == event;
                    }
                }));
            }
        };
    }

    @Override
    public void onDestroy() {
        // Emitted first, so every request bound to DESTROY is unsubscribed before the fragment
        // finishes destroying.
        lifecycle.onNext(LifecycleEvent.DESTROY);
        super.onDestroy();
    }
}
