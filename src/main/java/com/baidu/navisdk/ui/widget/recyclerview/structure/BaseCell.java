package com.baidu.navisdk.ui.widget.recyclerview.structure;

import com.baidu.navisdk.context.support.service.ServiceLocator;

/** One cell of a card list; serviceManager finds the services of the page the cell is on. */
public class BaseCell {
    /**
     * Public and not set here; it stays null until something assigns it.
     */
    public ServiceLocator serviceManager;
}
