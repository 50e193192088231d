// Stand-in for AndroidKTX (com.lxj.androidktx), which no registry serves: the base of StateLiveData, written
// in Java so that observer lambdas take platform types, as they do on LiveData.
package com.lxj.androidktx.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class NoStickyLiveData<T> extends MutableLiveData<T> {
    private volatile int version;

    public NoStickyLiveData() {
    }

    public NoStickyLiveData(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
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
