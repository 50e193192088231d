// Stand-in for AndroidKTX (com.lxj.androidktx), which no registry serves: the base of StateLiveData, written
// in Java so that observer lambdas take platform types, as they do on LiveData.
package com.lxj.androidktx.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class NoStickyLiveData<T> extends MutableLiveData<T> {
    private static final Object NONE = new Object();
    private volatile int version;
    /** A posted value not yet delivered: readable at once, so a state posted after it finds it. */
    private volatile Object posted = NONE;

    public NoStickyLiveData() {
    }

    public NoStickyLiveData(T value) {
        super(value);
    }

    @Override
    public void postValue(T value) {
        posted = value;
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        posted = NONE;
        version++;
        super.setValue(value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        Object p = posted;
        return p != NONE ? (T) p : super.getValue();
    }

    /** Not sticky: the observer hears only values set after it registers. */
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        observe(owner, observer, false);
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer, boolean sticky) {
        if (sticky) {
            super.observe(owner, observer);
            return;
        }
        int start = version;
        super.observe(owner, value -> {
            if (version > start) observer.onChanged(value);
        });
    }
}
