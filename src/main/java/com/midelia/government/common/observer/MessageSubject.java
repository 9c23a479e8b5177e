/*
 * Keeps one shared list of observers, reached through getInstance, and passes each event to every
 * attached observer in attach order. The holder class builds the single instance on the first
 * getInstance call; because it is raw-typed, every event type shares that one list.
 */
package com.midelia.government.common.observer;

import com.midelia.government.common.observer.event.Event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageSubject<T extends Event> implements Serializable{

    private List<ObserverInterface<T>> mObserverInterfaceList;

    private MessageSubject() {
        mObserverInterfaceList = new ArrayList<>();
    }

    private static class SingletonHolder{
        private static final MessageSubject INSTANCE = new MessageSubject();
    }

    public static final MessageSubject getInstance(){
        return SingletonHolder.INSTANCE;
    }

    /**
     * Duplicates are kept, so an observer attached twice gets each event twice; detach removes
     * only one occurrence.
     */
    public void attach(ObserverInterface<T> oi){
        mObserverInterfaceList.add(oi);
    }

    public void detach(ObserverInterface<T> oi){
        mObserverInterfaceList.remove(oi);
    }

    public void notifyObserver(T event){
        // An update callback that attaches or detaches during this loop makes the ArrayList
        // iterator throw ConcurrentModificationException.
        for (ObserverInterface<T> oi : mObserverInterfaceList){
            oi.update(event);
        }
    }
}
