/*
 * Simulates a registry of timed entries that one thread changes while another prunes it. The
 * generator thread maps a random number to an IdType once a second, and ConcreteIdObserver adds,
 * replaces or removes a Test in the THREAD_ONE group. The handle thread calls handle every three
 * seconds to drop old entries. Both threads reach the nested map only through methods synchronized
 * on the same instance.
 */
package com.velnebex.testcases.core;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Random;

public class TestConcurrency {

	static final int THREAD_ONE = 100;
	static final int THREAD_TWO = 200;

	static class Test {

		private int id;
		private String name;
		private Date startTime;

		Test(int id, String name) {
			this.id = id;
			this.name = name;
			startTime = new Date();
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public Date getStartTime() {
			return startTime;
		}

		public void setStartTime(Date startTime) {
			this.startTime = startTime;
		}

		@Override
		public String toString() {
			return "Test <id=" + getId() + ", name=" + getName() + ", startTime=" + getStartTime() + ">";
		}
	}

	/**
	 * The outer key is the type and the inner key is the id. The generator and handle threads
	 * share the maps through the synchronized addTest, removeTest and handle.
	 */
	private Map<Integer, Map<Integer, Test>> tests = new HashMap<Integer, Map<Integer, Test>>();

	private int id;

	public int getId() {
		return id;
	}

	/**
	 * The inner map for a type is made on first use. A put with an existing id replaces that
	 * entry. tests.size() in the closing log counts type groups.
	 */
	public synchronized void addTest(int type, int id, Test test) {
		print("+addTest(" + type + ", " + id + ", " + test + ")");
		Map<Integer, Test> testTypes = null;
		if (tests.containsKey(type)) {
			testTypes = tests.get(type);
		} else {
			testTypes = new HashMap<Integer, Test>();
			tests.put(type, testTypes);
		}
		testTypes.put(id, test);
		print("-addTest(), [" + type + "] tests: " + tests.size());
	}

	public static void print(Object obj) {
		print(obj.toString());
	}

	public static void print(String str) {
		System.out.println("[" + Thread.currentThread() + "] " + str);
	}

	/**
	 * An absent type or id only produces log lines, so ConcreteIdObserver can call this before any
	 * add for that id.
	 */
	public synchronized void removeTest(int type, int id) {
		print("+removeTest(" + type + ", " + id + ")");
		Map<Integer, Test> testTypes = tests.get(type);
		if (testTypes != null) {
			Test test = testTypes.remove(id);
			if (test != null) {
				print("For type [" + type + "] and id:" + id + " removed test: " + test + ". Remaining tests :" + tests.size());
				test = null;
			}
		}
		print("-removeTest()");
	}

	public Test createTest(int id, String name) {
		return new Test(id, name);
	}

	/**
	 * Holds the instance lock for the whole scan, so the generator's addTest and removeTest calls
	 * wait until it ends.
	 */
	public synchronized void handle() {

		print("+handle()");

		// This only copies the reference, not the map; no add or remove runs while handle holds
		// the lock.
		Map<Integer, Map<Integer, Test>> tempTest = tests;

		for (Entry<Integer, Map<Integer, Test>> entryTest : tempTest.entrySet()) {
			int type = entryTest.getKey();
			Map<Integer, Test> testTypes = entryTest.getValue();
			// Old tests are gathered here and removed only after the loop over testTypes.values(),
			// since removing from testTypes during that iteration would make its iterator throw
			// ConcurrentModificationException.
			Map<Integer, Test> toRemove = new HashMap<Integer, Test>();
			int recCounter = 0;
			boolean recHanged = false;

			for (Test test : testTypes.values()) {
				print(test);
				long currentTime = Calendar.getInstance().getTimeInMillis();
				long startTime = test.getStartTime().getTime();
				long difference = currentTime - startTime;
				// difference / (60 * 1000) is long division done before widening to double, so the
				// value is whole minutes. For example, 330000 ms gives 5.0 and is kept, while
				// 360000 ms gives 6.0 and passes the limit of 5.
				double diffHours = difference / (60 * 1000);
				print("diffHours : " + diffHours);
				if (diffHours > 5) {
					recHanged = true;
					print("For Type [" + type + "], removing hanging type");
					toRemove.put(test.getId(), test);
					recCounter++;
					print("Active #" + recCounter + " : " + test.getName()
							+ " was detected as a 'hanging'. Details: hanging time (hours): " + difference);
				}
			}

			if (toRemove.size() > 0) {
				Iterator<Test> iterator = toRemove.values().iterator();
				while (iterator.hasNext()) {
					// removeTest re-enters the lock this thread already holds. It changes only the
					// inner map, so the outer loop over entrySet stays valid.
					removeTest(type, iterator.next().getId());
				}
			}
			toRemove.clear();

			if (!recHanged) {
				print("Application did not detected any hanging");
			}
		}
		print("-handle()");
	}

	public void randomIdGenerator() {
		print("+randomIdGenerator()");
		Thread randomIdGenerator = new Thread(new Runnable() {
			
			private Random random = new Random();
			private IdObserver idObserver = new ConcreteIdObserver();
			private Map<Integer, IdType> idTypes = new HashMap<Integer, IdType>();

			{
				idTypes.put(1, IdType.NOTICE);
				idTypes.put(2, IdType.CONNECT);
				idTypes.put(3, IdType.TRANSFER);
				idTypes.put(4, IdType.DISCONNECT);				
			}

			@Override
			public void run() {

				while (true) {
					// tempId is 1 to 100 and becomes the Test id. Values above 4 are reduced
					// modulo idTypes.size(), which is 4, and a remainder of 0 becomes 1. For
					// example, 7 gives 3 (TRANSFER), 8 gives 1 (NOTICE), and 1 to 4 are used as
					// they are.
					int tempId = random.nextInt(100) + 1;
					print("[" + Thread.currentThread() + "] tempId=" + tempId);
					int result = tempId;
					if (tempId > 4) {
						result = tempId % idTypes.size();
						if (result == 0)
							result = 1;						
					}
					print("result: " + result);
					IdType idType = idTypes.get(result);
					print("idType: " + idType);
					idObserver.update(idType, tempId);
					
					try {
						Thread.sleep(1000);
					} catch (InterruptedException  e) {
					}
				}
			}
		}, "Random Id Generator");

		randomIdGenerator.start();
		print("-randomIdGenerator()");
	}

	enum IdType {
		NOTICE("100"), CONNECT("101"), DISCONNECT("102"), TRANSFER("103");

		private String value;

		private IdType(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return value;
		}
	}

	interface IdObserver {
		void update(IdType idType, int id);
	}

	/**
	 * As an inner class, its addTest and removeTest calls lock the enclosing instance. CONNECT and
	 * TRANSFER build a new Test, which resets startTime and so its age.
	 */
	class ConcreteIdObserver implements IdObserver {

		public void update(IdType idType, int id) {
			switch (idType) {
			case NOTICE:
				addTest(THREAD_ONE, id, createTest(id, "One:" + id));
				break;
			case CONNECT:
				removeTest(THREAD_ONE, id);
				addTest(THREAD_ONE, id, createTest(id, "One:" + id));
				break;
			case TRANSFER:
				removeTest(THREAD_ONE, id);
				addTest(THREAD_ONE, id, createTest(id, "One:" + id));
				break;
			case DISCONNECT:
				removeTest(THREAD_ONE, id);
				break;
			default:
				print("Invalid idType [" + idType + "]");
				break;
			}
		}
	}
	
	public void startHandleTask(){
		Thread handleTask = new Thread(new Runnable() {			
			@Override
			public void run() {
				while(true){
					try {
						Thread.sleep(3000);
					} catch (InterruptedException e) {
					}
					handle();
				}
			}
		}, "Handle Task");
		
		handleTask.start();
	}

	/**
	 * main returns right after starting both threads. They are non-daemon, so the JVM keeps
	 * running after End of Program prints.
	 */
	public static void main(String[] args) {
		print("Start of Program.");
		TestConcurrency tConcurrency = new TestConcurrency();
		tConcurrency.randomIdGenerator();
		tConcurrency.startHandleTask();
		
		print("End of Program.");
	}
}
