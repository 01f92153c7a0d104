package model;

/** What an icon button of a top bar opens. */
public interface ActionTarget {
    void open();
}
