/*
 * Declares an empty presenter class with no fields or methods.
 */
package com.telrinia.medicaltest.presenter;

public class MedicalTestingPresenterImpl {
}
