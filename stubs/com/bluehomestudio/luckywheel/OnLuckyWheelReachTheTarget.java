/* Stand-in for the LuckyWheel view library, which no registry here serves: a small working wheel. */
package com.bluehomestudio.luckywheel;

public interface OnLuckyWheelReachTheTarget {
    void onReachTarget();
}
