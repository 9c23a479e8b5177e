/*
 * Declares an empty interface in the medical test contract package.
 */
package com.telrinia.medicaltest.contract;

public interface IMedicalTestingContract {
}
