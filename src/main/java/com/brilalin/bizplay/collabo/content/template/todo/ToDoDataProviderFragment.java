package com.brilalin.bizplay.collabo.content.template.todo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoDataProvider;

public class ToDoDataProviderFragment extends Fragment {
    private ToDoDataProvider dataProvider;

    public ToDoDataProvider getDataProvider() {
        return dataProvider;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance survives configuration changes, so onCreate runs once and the same
        // provider outlives rotation.
        setRetainInstance(true);

        dataProvider = new ToDoDataProvider();
    }
}
