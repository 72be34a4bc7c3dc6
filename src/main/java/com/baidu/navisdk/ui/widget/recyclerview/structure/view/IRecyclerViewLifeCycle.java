package com.baidu.navisdk.ui.widget.recyclerview.structure.view;

/** Marks a card cell's view that a card list recycles. */
public interface IRecyclerViewLifeCycle {
}
